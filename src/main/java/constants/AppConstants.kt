package constants

/** Request codes the screens share. */
object AppConstants {
    /** Result code of an address picked for a caller. */
    const val addressCode = 1001
}
