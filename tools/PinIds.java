/*
 * Reads the defined keys from R.txt, then walks each R source line by line, tracking the class it
 * is in and keeping only int constants whose "type name" key was defined. The kept ids are written
 * as one sorted public.xml, replacing any earlier file.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the resource ids the sources were compiled with: for every "type name" that the merged
 * resources define (aapt's R.txt of a first pass) and that a tracked R source names, writes
 * <public type name id> into a public.xml, which aapt honours in its second pass.
 *
 * <p>usage: java PinIds.java <R.txt> <out public.xml> <R source>... (a source holds either nested
 * classes "class type {" or is a top-level "R$type" class)
 */
public class PinIds {
  public static void main(String[] args) throws IOException {
    Map<String, String> defined = new LinkedHashMap<>();
    for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
      String[] p = line.trim().split(" ");
      // Only four-token "int type name value" lines count, so int[] arrays and styleable entries
      // are skipped; later only the key's presence matters.
      if (p.length == 4 && p[0].equals("int") && !p[1].equals("styleable")) defined.put(p[1] + " " + p[2], p[3]);
    }
    // Matches both a nested "class attr {" and a top-level "class R$attr {"; the outer "class R {"
    // yields "R" and is ignored below.
    Pattern type = Pattern.compile("class (?:R\\$)?(\\w+) \\{");
    Pattern field = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
    Map<String, String> pins = new TreeMap<>();
    for (int i = 2; i < args.length; i++) {
      String current = null;
      for (String line : Files.readAllLines(Paths.get(args[i]), StandardCharsets.UTF_8)) {
        Matcher t = type.matcher(line);
        // current stays set until the next class header, so any field after it is filed under that
        // type.
        if (t.find() && !t.group(1).equals("R")) current = t.group(1);
        Matcher f = field.matcher(line);
        if (current != null && f.find() && defined.containsKey(current + " " + f.group(1))) {
          // A key seen again in a later source overwrites the earlier id. Negative values print as
          // two's complement, e.g. -1 gives 0xffffffff, and 2130837504 gives 0x7f020000.
          pins.put(current + " " + f.group(1), String.format("0x%08x", Integer.parseInt(f.group(2))));
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (Map.Entry<String, String> e : pins.entrySet()) {
      // Types and names match \w+ and hold no spaces, so splitting on the space recovers both.
      String[] tn = e.getKey().split(" ");
      sb.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
          .append("\" id=\"").append(e.getValue()).append("\"/>\n");
    }
    sb.append("</resources>\n");
    Path out = Paths.get(args[1]);
    Files.createDirectories(out.getParent());
    Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
    System.out.println("PinIds: " + pins.size() + " ids pinned");
  }
}
