/*
 * Reflects over R's styleable arrays and index constants to print, for each array named in args,
 * its attributes in index order with their ids.
 */
import androidx.coordinatorlayout.R;
import java.lang.reflect.Field;

/** Prints each named styleable of R: a line per attribute with its index, name and id. */
public class Styleables {
  public static void main(String[] args) throws Exception {
    Field[] fields = R.styleable.class.getFields();
    for (String name : args) {
      int[] ids = (int[]) R.styleable.class.getField(name).get(null);
      String[] lines = new String[ids.length];
      for (Field f : fields) {
        String n = f.getName(), owner = "";
        for (Field a : fields) {
          String an = a.getName();
          // The owner is the longest array name that, followed by an underscore, prefixes this
          // name, so when one array name starts another the constant goes to the longer one.
          if (a.getType() == int[].class && n.startsWith(an + "_") && an.length() > owner.length()) owner = an;
        }
        if (f.getType() != int.class || !owner.equals(name)) continue;
        int i = f.getInt(null);
        lines[i] = String.format("%d %s 0x%08x", i, n.substring(name.length() + 1), ids[i]);
      }
      System.out.println(name);
      for (String line : lines) System.out.println("  " + line);
    }
  }
}
