/*
 * Builds records from three named sources: the lines of the file named by the first argument,
 * integers from an IntSource and the NullSource placeholder. It prints three records as maps, then
 * three as Record objects, all drawn from the same builder.
 */
import com.norrefen.forge.BeanSource;
import com.norrefen.forge.CompositeSourceBuilder;
import com.norrefen.forge.FileLinesStringSource;
import com.norrefen.forge.IntSource;
import com.norrefen.forge.MapSource;
import com.norrefen.forge.NullSource;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Prints records made from the lines of a file: java -cp target/classes examples/Example.java FILE
public class Example {

    static class Record {
        String line;
        int number;
        String note;
    }

    public static void main(String[] args) throws Exception {
        CompositeSourceBuilder builder = new CompositeSourceBuilder();
        // The file is closed as soon as its source is added; all records are drawn after that.
        try (InputStream in = new FileInputStream(args[0])) {
            builder.add("line", new FileLinesStringSource(in, StandardCharsets.UTF_8));
        }
        builder.add("number", new IntSource(0, 100, 25)).add("note", new NullSource());

        MapSource maps = builder.toMapSource();
        for (int i = 0; i < 3; i++) {
            System.out.println(maps.next());
        }
        // The keys line, number and note must each name a Record field, or next() throws; number's
        // Integer values are unboxed into the int field.
        BeanSource<Record> beans = builder.toBeanSource(Record.class);
        for (int i = 0; i < 3; i++) {
            Record record = beans.next();
            System.out.println(record.number + " " + record.note + " " + record.line);
        }
    }
}
