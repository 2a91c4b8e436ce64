/*
 * Read and write contract for a boxed width and height, either of which can be null.
 */
package unnamed;

public
interface DimensionHolder {
    void setWidth(Integer width);

    Integer getWidth();

    void setHeight(Integer height);

    Integer getHeight();
}
