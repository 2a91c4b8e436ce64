/*
 * Sets a bearer Authorization header from accessToken on builder's c, and sets count and page as
 * per_page and page on p1's j.
 */
package unnamed

import kotlin.Unit

internal class PagedAuthHeaderSetter(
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
