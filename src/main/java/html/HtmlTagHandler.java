package html;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Receives the tags Html does not know. Their markup is dropped and their text kept as plain text.
 */
public class HtmlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
