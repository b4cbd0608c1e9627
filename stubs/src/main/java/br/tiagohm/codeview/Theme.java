// Stand-in for tiagohm's CodeView: a theme's background, text and line-number colours.
package br.tiagohm.codeview;

public enum Theme {
    /**
     * One theme, unlike the library's many.
     */
    DARK("#2B2B2B", "#E6E6E6", "#8A8A8A");

    final String background, text, lineNumber;

    Theme(String background, String text, String lineNumber) {
        this.background = background;
        this.text = text;
        this.lineNumber = lineNumber;
    }
}
