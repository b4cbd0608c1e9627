// Stand-in for thereisnospon's CodeView: a theme's page colours and those of the code it marks.
package thereisnospon.codeview;

public enum CodeViewTheme {
    ARDUINO_LIGHT("#FFFFFF", "#434F54", "#F1F4F5", "#00979D");

    final String background, text, codeBackground, code;

    CodeViewTheme(String background, String text, String codeBackground, String code) {
        this.background = background;
        this.text = text;
        this.codeBackground = codeBackground;
        this.code = code;
    }
}
