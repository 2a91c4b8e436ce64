/*
 * Two-method contract: createData yields an Object and isValid a boolean.
 */
package unnamed;

public interface DataCreator {
   Object createData();

   boolean isValid();
}
