// Stand-in for tiagohm's CodeView (a code renderer): a WebView that shows the code as escaped
// HTML, in the theme's colours and font size, with line numbers from the start number and with
// long lines wrapped or not. It does no syntax colouring.
package br.tiagohm.codeview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CodeView extends WebView {
    public interface OnHighlightListener {
        void onStartCodeHighlight();

        void onFinishCodeHighlight();

        void onLanguageDetected(Language language, int relevance);

        void onFontSizeChanged(int sizeInPx);

        void onLineClicked(int lineNumber, String content);
    }

    private OnHighlightListener listener;
    private Theme theme = Theme.DARK;
    private Language language;
    private String code = "";
    private boolean wrapLine;
    private float fontSize = 16;
    private boolean showLineNumber;
    private int startLineNumber = 1;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeView setOnHighlightListener(OnHighlightListener listener) {
        this.listener = listener;
        return this;
    }

    public CodeView setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public CodeView setCode(String code) {
        this.code = code == null ? "" : code;
        return this;
    }

    public CodeView setLanguage(Language language) {
        this.language = language;
        return this;
    }

    public CodeView setWrapLine(boolean wrapLine) {
        this.wrapLine = wrapLine;
        return this;
    }

    public CodeView setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public CodeView setZoomEnabled(boolean zoomEnabled) {
        getSettings().setSupportZoom(zoomEnabled);
        getSettings().setBuiltInZoomControls(zoomEnabled);
        getSettings().setDisplayZoomControls(false);
        return this;
    }

    public CodeView setShowLineNumber(boolean showLineNumber) {
        this.showLineNumber = showLineNumber;
        return this;
    }

    public CodeView setStartLineNumber(int startLineNumber) {
        this.startLineNumber = startLineNumber;
        return this;
    }

    /**
     * Only onStartCodeHighlight and onFinishCodeHighlight fire here, around apply; the real
     * CodeView also reports detected languages, font-size changes and tapped lines through this
     * listener.
     */
    public void apply() {
        if (listener != null) listener.onStartCodeHighlight();
        StringBuilder html = new StringBuilder("<html><head><style>body{margin:0;background:")
                .append(theme.background).append(";color:").append(theme.text)
                .append(";font-family:monospace;font-size:").append(fontSize).append("px}")
                .append("td.ln{color:").append(theme.lineNumber).append(";text-align:right;vertical-align:top;padding-right:8px}")
                .append("pre{margin:0;white-space:").append(wrapLine ? "pre-wrap" : "pre").append("}</style></head><body><table class=\"")
                .append(language == null ? "" : "language-" + language.name().toLowerCase()).append("\">");
        String[] lines = code.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            html.append("<tr>");
            if (showLineNumber) html.append("<td class=\"ln\">").append(startLineNumber + i).append("</td>");
            html.append("<td><pre>").append(escape(lines[i])).append("</pre></td></tr>");
        }
        loadDataWithBaseURL(null, html.append("</table></body></html>").toString(), "text/html", "UTF-8", null);
        if (listener != null) listener.onFinishCodeHighlight();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
