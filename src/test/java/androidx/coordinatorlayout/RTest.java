/*
 * Uses reflection to check that attr, id and style ids hold the app package and their type byte
 * without repeats, and that each styleable index selects the right id.
 */
package androidx.coordinatorlayout;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsOfTheirTypeAndUnique() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Class<?>[] classes = {R.attr.class, R.id.class, R.style.class};
    int[] types = {0x03, 0x08, 0x0e};
    for (int c = 0; c < classes.length; c++) {
      for (Field f : classes[c].getFields()) {
        int v = f.getInt(null);
        // The upper 16 bits are 0x7f followed by the type byte; for example, an id of 0x7f080001
        // gives 0x7f08.
        assertEquals(f.getName(), 0x7f00 | types[c], v >>> 16);
        assertTrue(f.getName(), seen.add(v));
      }
    }
  }

  @Test
  public void indexConstantsPickTheirAttributeFromSortedArrays() throws Exception {
    Field[] fields = R.styleable.class.getFields();
    for (Field f : fields) {
      String n = f.getName();
      if (f.getType() == int[].class) {
        int[] a = (int[]) f.get(null);
        for (int k = 1; k < a.length; k++) assertTrue(n, a[k - 1] < a[k]);
        continue;
      }
      String owner = "";
      for (Field a : fields) {
        String an = a.getName();
        // The longest matching array name wins, as in Styleables.
        if (a.getType() == int[].class && n.startsWith(an + "_") && an.length() > owner.length()) owner = an;
      }
      assertNotEquals(n, "", owner);
      int id = ((int[]) R.styleable.class.getField(owner).get(null))[f.getInt(null)];
      String attr = n.substring(owner.length() + 1);
      // Attributes named with android_ must lie below the app range; all others must equal their
      // R.attr id.
      if (attr.startsWith("android_")) assertTrue(n, id > 0 && id < 0x7f000000);
      else assertEquals(n, R.attr.class.getField(attr).getInt(null), id);
    }
  }
}
