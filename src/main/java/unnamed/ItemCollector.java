/*
 * Contract for a factory that builds a list from an input object, using the given mapper.
 */
package unnamed;

import java.util.List;

public interface ItemCollector extends TemplateFactory {
    List collect(Object obj, ItemMapper mapper);
}
