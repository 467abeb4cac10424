/*
 * Html.fromHtml calls handleTag at each opening and closing of a tag it does not handle itself. A
 * stack of open lists gives nested ul and ol their own numbering, and line breaks and markers are
 * written straight into the output.
 */
package html;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Lays out the tags Html leaves alone: lists (ul, ol, li, also written HTML_TEXT_TAG_UL/OL/LI)
 * get one item a line with a bullet or a number, divs a line of their own.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private static final String PREFIX = "html_text_tag_";

    public Context context;
    public Paint paint;
    /** Per open list: 0 for ul, else the next number of an ol. */
    private final Deque<int[]> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Lower-casing first and then dropping the prefix lets LI, li and html_text_tag_li all
        // reach the same case.
        String name = tag.toLowerCase();
        if (name.startsWith(PREFIX)) {
            name = name.substring(PREFIX.length());
        }
        switch (name) {
            case "ul":
            case "ol":
                if (opening) {
                    lists.push(new int[]{name.equals("ol") ? 1 : 0});
                } else if (!lists.isEmpty()) {
                    lists.pop();
                }
                newLine(output);
                break;
            case "li":
                newLine(output);
                if (opening) {
                    int[] list = lists.peek();
                    // Inside an ol the counter is printed and then increased, so items read "1. ",
                    // "2. " and so on. Inside a ul, or for an li with no open list, a bullet is
                    // used.
                    output.append(list == null || list[0] == 0 ? "• " : (list[0]++) + ". ");
                }
                break;
            case "div":
                newLine(output);
                break;
            default:
                break;
        }
    }

    private static void newLine(Editable output) {
        // A break is added only when the text so far is not empty and does not already end in one.
        // So back-to-back tags never stack blank lines, and the text never starts with a break.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
