package unnamed

/** The Beeline products; [title] is the product's name as the app shows it. */
enum class BikeType(val title: String) {
    VELO("Velo"),
    MOTO("Moto"),
    MOTO_METAL("Moto Metal"),
    MOTO_TRIUMPH("Moto Triumph"),
    MOTO_LOUIS("Moto Louis"),
    VELO2("Velo 2"),
    MOTO2("Moto 2"),
    BOSCH("Bosch"),
}
