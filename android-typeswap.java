// Swaps resource types 0x01 and 0x02 of the app package (0x7f) in a resource APK and an R.txt.
// aapt v1 must give "attr" type 0x01, while the app's R.java has "anim" at 0x7f01: android-res.sh
// pins anim at 0x7f02 and this swap moves it to 0x7f01 (and attr to 0x7f02) after aapt ran.
// Usage: java android-typeswap.java <app.ap_> <R.txt>
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class TypeSwap {
    /**
     * Only the top 16 bits decide; the entry index is kept, so 0x7f010005 becomes 0x7f020005 and
     * 0x7f020005 becomes 0x7f010005. Ids of other packages or types pass through unchanged.
     */
    static int swapId(int v) {
        int top = v >>> 16;
        if (top == 0x7f01) return (v & 0xffff) | 0x7f020000;
        if (top == 0x7f02) return (v & 0xffff) | 0x7f010000;
        return v;
    }

    // every aligned word that is an id of type 0x01/0x02 in package 0x7f (references, attribute
    // names in bags and in compiled XML's resource maps)
    static void swapWords(ByteBuffer b, int from, int to) {
        // Stops once fewer than 4 bytes remain before `to`, so a trailing partial word is left as
        // it is.
        for (int i = from; i + 4 <= to; i += 4) b.putInt(i, swapId(b.getInt(i)));
    }

    static byte[] arsc(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // The table chunk's header size sits at offset 2, so chunk walking starts right after it.
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            // Every chunk header holds the type (u16) at +0, its own header size at +2 and the
            // total chunk size at +4, all little-endian.
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // 0x0200 is a package chunk, and its id field is at +8. Only package 0x7f is
            // rewritten.
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) pkg(b, pos, size);
            pos += size;
        }
        // The edits are made in place, so this is the same array that was passed in.
        return data;
    }

    static void pkg(ByteBuffer b, int start, int size) {
        int header = b.getShort(start + 2) & 0xffff;
        // type names: the string pool's first two offsets ("attr", "anim") change places
        int types = start + b.getInt(start + 8 + 4 + 256);
        // The pool's offset array begins right after the pool header. Type id n is string n-1, so
        // swapping entries 0 and 1 renames types 1 and 2.
        int offsets = types + (b.getShort(types + 2) & 0xffff);
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 4));
        b.putInt(offsets + 4, first);
        // Chunks after the package header include the type specs (0x0202) and the types (0x0201).
        int pos = start + header;
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff, csize = b.getInt(pos + 4);
            if (type == 0x0201 || type == 0x0202) {
                int id = b.get(pos + 8);
                // 3 - id maps 1 to 2 and 2 to 1.
                if (id == 1 || id == 2) b.put(pos + 8, (byte) (3 - id));
            }
            // Only type chunks hold entries and values with ids. Spec chunks get their id byte
            // swapped and nothing else.
            if (type == 0x0201) swapWords(b, pos + (b.getShort(pos + 2) & 0xffff), pos + csize);
            pos += csize;
        }
    }

    public static void main(String[] args) throws IOException {
        // The output goes to a side file and replaces the input only after every entry is written.
        Path apk = Paths.get(args[0]), tmp = Paths.get(args[0] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) {
                    data = arsc(data);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) {
                    // Compiled XML starts with chunk type 0x0003 (bytes 3, 0), while text XML does
                    // not. Scanning from 8 skips that file header.
                    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    swapWords(b, 8, data.length);
                }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs the size and CRC of a STORED entry before putNextEntry.
                // DEFLATED entries get them computed.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        Path rtxt = Paths.get(args[1]);
        String s = new String(Files.readAllBytes(rtxt));
        // The placeholder keeps the second replace from undoing the first. 0x7f010003 becomes
        // 0x7fXX0003, then 0x7f020003. This holds only while R.txt contains no "0x7fXX".
        s = s.replace("0x7f01", "0x7fXX").replace("0x7f02", "0x7f01").replace("0x7fXX", "0x7f02");
        Files.write(rtxt, s.getBytes());
    }
}
