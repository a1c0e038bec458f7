package com.obleno.common.geocoding

/**
 * Word-wraps into lines padded with trailing spaces to width, e.g. "ab cd ef" with width 5 gives
 * "ab cd" and "ef   ".
 */
internal fun String.splitIntoChunks(width: Int): List<String> {
    val currentLine = StringBuilder()
    val result: MutableList<String> = mutableListOf()
    var isFirstWord = true

    // Runs of spaces and line breaks count as one separator, so repeated blanks never yield empty
    // words mid-text.
    this.split(Regex("( |\n|\r|\n\r)+")).forEach { word ->
        if (currentLine.isNotEmpty() && currentLine.length + 1 + word.length > width) {
            // Pad the line with spaces up to the width (a line longer than the width stays as it is)
            currentLine.append(" ".repeat((width - currentLine.length).coerceAtLeast(0)))
            result.add(currentLine.toString())
            currentLine.setLength(0)
            isFirstWord = true
        }

        if (isFirstWord) isFirstWord = false else currentLine.append(" ")
        currentLine.append(word)
    }

    // Flushes the last partial line; empty input adds nothing here.
    if (currentLine.isNotEmpty()) {
        currentLine.append(" ".repeat((width - currentLine.length).coerceAtLeast(0)))
        result.add(currentLine.toString())
    }
    return result.toList()
}
