// Stand-in for thereisnospon's CodeView (a code renderer): a WebView that shows HTML in the
// theme's colours, with the elements of one class styled as code. It does no syntax colouring.
package thereisnospon.codeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CodeView extends WebView {
    private CodeViewTheme theme = CodeViewTheme.ARDUINO_LIGHT;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeView setTheme(CodeViewTheme theme) {
        this.theme = theme;
        return this;
    }

    /** Paints the view in the theme's background colour. */
    public CodeView fillColor() {
        setBackgroundColor(Color.parseColor(theme.background));
        return this;
    }

    public void showCodeHtmlByClass(String html, String className) {
        String style = "body{background:" + theme.background + ";color:" + theme.text + "}"
                + "." + className + "{display:block;white-space:pre-wrap;font-family:monospace;background:"
                + theme.codeBackground + ";color:" + theme.code + "}";
        loadDataWithBaseURL(null, "<html><head><style>" + style + "</style></head><body>"
                + (html == null ? "" : html) + "</body></html>", "text/html", "UTF-8", null);
    }
}
