package fence

/** Fill colours of the fences drawn on a map, one per fence in drawing order (translucent). */
object FenceColors {
    val colors = arrayOf(
        "#33FF751A", "#333A8DFF", "#3300B578", "#33A05CFF", "#33FFB400",
        "#33FF4D4F", "#3313C2C2", "#33EB2F96", "#33708090", "#338BC34A",
        "#33FF9800", "#332196F3", "#339C27B0", "#33795548", "#33009688"
    )

    val colorList: Array<String> get() = colors

    val ColorPalette: Array<String> get() = colors
}
