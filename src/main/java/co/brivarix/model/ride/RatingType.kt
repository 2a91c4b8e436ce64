package co.brivarix.model.ride

import androidx.annotation.Keep

@Keep
enum class RatingType(val id: String) {
  /// Thumbs up/down
  ThumbsUpDown("thumbs-up-down"),
  /// 5 stars
  Star5("star-5"),
  /// 5 smiley faces
  Smiley5("smiley-5")
}
