package unnamed

/**
 * Speaks navigation instructions in one language (NavigationInstructionFormatter,
 * VoiceInstructionFormatter; AppComponent id 107 builds the one of the app's language).
 */
interface Announcer {
    /** The language the texts are in. */
    fun getLanguage(): InstructionLanguage

    /** The speed-camera warning. */
    fun describeWarning(): String

    /** The text for [instruction], followed by [nextInstruction] when there is one. */
    fun buildInstruction(instruction: Instruction, nextInstruction: Instruction?): String
}
