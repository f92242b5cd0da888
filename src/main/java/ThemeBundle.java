/*
 * Loads a text resource of theme lines into two tables: fonts by name, and image bytes by name.
 * load reads the whole resource as UTF-8 and walks it line by line, skipping blank, '#' and
 * malformed lines. Font lines become fonts at once, while each image line reads its file's bytes.
 * getImage wraps those bytes anew on every call.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * The app's named fonts and images, read from a resource of lines such as
 * "font Font 1=0 0 8" (face, style and size of a system font) and "image Visa=/blank.png".
 */
public final class ThemeBundle {
    private final Hashtable fonts = new Hashtable();
    private final Hashtable images = new Hashtable();

    public static ThemeBundle load(String name) throws IOException {
        ThemeBundle bundle = new ThemeBundle();
        String text = new String(read(name), "UTF-8");
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            start = end + 1;
            int space = line.indexOf(' ');
            int eq = line.indexOf('=');
            // A line with no '=' or with '=' before its first space is skipped. For example, "a=b
            // c" has eq 1 before space 3.
            if (line.length() == 0 || line.charAt(0) == '#' || space < 0 || eq < space) {
                continue;
            }
            String kind = line.substring(0, space);
            // For "font Font 1=0 0 8", kind is "font", key is "Font 1" and value is "0 0 8".
            String key = line.substring(space + 1, eq).trim();
            String value = line.substring(eq + 1).trim();
            if (kind.equals("font")) {
                int s1 = value.indexOf(' ');
                int s2 = value.indexOf(' ', s1 + 1);
                // The value is split at its first two spaces. For "0 0 8", s1 is 1 and s2 is 3,
                // giving 0, 0 and 8. Fewer than two spaces, or a non-number, throws and ends the
                // load.
                bundle.fonts.put(key, Font.create(Integer.parseInt(value.substring(0, s1)),
                        Integer.parseInt(value.substring(s1 + 1, s2)), Integer.parseInt(value.substring(s2 + 1))));
            } else if (kind.equals("image")) {
                // The image path is read like the theme itself; a missing file throws IOException
                // and the whole load fails.
                bundle.images.put(key, read(value));
            }
        }
        return bundle;
    }

    private static byte[] read(String name) throws IOException {
        InputStream in = ThemeBundle.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " not found");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // Reads 1024-byte chunks until read returns no more bytes.
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    public Font getFont(String name) {
        // An unknown name gives null.
        return (Font) fonts.get(name);
    }

    /** A new image each call, decoded when first drawn. */
    public Bitmap getImage(String name) {
        return EncodedImage.wrap((byte[]) images.get(name));
    }
}
