/*
 * Gson-mapped image metadata with a url, width and height, converted to an ImageInfo whose
 * remaining three arguments are null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mapbox.search.common.metadata.ImageInfo;

public final class ImageData implements DataObject {
  @SerializedName("url")
  private final String url;

  @SerializedName("width")
  private final Integer width;

  @SerializedName("height")
  private final Integer height;

  /**
   * Leaves all three fields null, so an instance built this way fails isValid.
   */
  public ImageData() {
    this(null, null, null);
  }

  public ImageData(String url, Integer width, Integer height) {
    this.url = url;
    this.width = width;
    this.height = height;
  }

  @Override
  public ImageInfo createData() {
    return new ImageInfo(this.url, this.width, this.height, null, null, null);
  }

  @Override
  public boolean isValid() {
    String url = this.url;
    // Valid only with a non-blank url and with both dimensions present and above zero; for
    // example, a width of 0 or a missing height fails.
    if (url != null && !StringsKt.isBlank(url) && this.width != null && this.width > 0 && this.height != null && this.height > 0) {
      return true;
    } else {
      return false;
    }
  }
}
