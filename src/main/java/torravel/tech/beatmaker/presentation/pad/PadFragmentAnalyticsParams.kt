package torravel.tech.beatmaker.presentation.pad

import org.koin.core.parameter.parametersOf

/**
 * Builds Koin parameters by kind: the player alone, elbenia id plus player for kinds 1 and 2, or
 * the id alone. Other kinds throw.
 */
internal class PadFragmentAnalyticsParams(
    private val kind: Int,
    private val fragment: PadFragment,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return parametersOf(fragment.getGarleRex())
            1 -> return parametersOf(fragment.getOpenArgs().elbeniaId, fragment.getGarleRex())
            2 -> return parametersOf(fragment.getOpenArgs().elbeniaId, fragment.getGarleRex())
            3 -> return parametersOf(fragment.getOpenArgs().elbeniaId)
            else -> throw NullPointerException()
        }
    }
}
