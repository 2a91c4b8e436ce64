/*
 * Follows the same steps as PagedAuthHeaderSetter: a bearer Authorization header goes on builder's
 * c, and count and page go on p1's j as per_page and page.
 */
package unnamed

import kotlin.Unit

// AUTHENTICATED requests
internal class PagedBearerHeaderSetter(
    private val builder: yn4,
    private val accessToken: String,
    private val count: Int,
    private val page: Int,
) : Function2<hma, hma, Unit> {
    override fun invoke(p1: hma, p2: hma) {
        builder.c.h("Authorization", "Bearer $accessToken")
        p1.j.apply {
            h("per_page", count.toString())
            h("page", page.toString())
        }
    }
}
