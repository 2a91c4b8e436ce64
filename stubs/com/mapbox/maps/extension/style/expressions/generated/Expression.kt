// Stand-in for Mapbox Maps (not served): a style expression kept as its operator and arguments; evaluates nothing.
package com.mapbox.maps.extension.style.expressions.generated

class Expression private constructor(val operator: String, val arguments: List<Any>) {
    companion object {
        @JvmStatic fun get(key: String) = Expression("get", listOf(key))
        @JvmStatic fun literal(value: String) = Expression("literal", listOf(value))
        /**
         * The int is kept whole as the only argument, while Mapbox turns it into an rgba
         * expression with separate red, green, blue and alpha parts.
         */
        @JvmStatic fun color(intColor: Int) = Expression("rgba", listOf(intColor))
        @JvmStatic fun switchCase(vararg expressions: Expression) = Expression("case", expressions.toList())
        @JvmStatic fun literal(value: Double) = Expression("literal", listOf(value))
        @JvmStatic fun literal(value: Long) = Expression("literal", listOf(value))
        @JvmStatic fun zoom() = Expression("zoom", emptyList())
        @JvmStatic fun step(vararg expressions: Expression) = Expression("step", expressions.toList())
        @JvmStatic fun match(vararg expressions: Expression) = Expression("match", expressions.toList())
    }
}
