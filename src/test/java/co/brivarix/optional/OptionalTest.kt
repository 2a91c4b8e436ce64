package co.brivarix.optional

import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OptionalTest {
    @Test
    fun nullGivesEmpty() {
        assertFalse(Optional.of<String>(null).isPresent())
        assertTrue(Optional.ofNull<String>().isEmpty())
        assertEquals("a", Optional.of("a").get())
    }

    @Test
    fun rxHelpersDropEmpty() {
        Observable.just(Optional.of("a"), Optional.ofNull(), Optional.of("b")).filterNotNull().test().assertValues("a", "b")
        Single.just(Optional.ofNull<String>()).unwrap().test().assertNoValues().assertComplete()
    }
}
