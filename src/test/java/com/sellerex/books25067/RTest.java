/*
 * Checks generated resource ids: three fixed values, then that every id in each nested class of R
 * has the 0x7f top byte, a type byte shared within its class and unique across classes, and no
 * duplicates.
 */
package com.sellerex.books25067;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void readsIdsByTypeAndName() {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131689500, R.string.app_name);
        assertEquals(2131231206, R.id.webview);
    }

    @Test
    public void idsFollowTheAndroidLayout() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the class's type byte, so each nested class needs a field;
            // 2131427356 is 0x7F0B001C, giving 0x0B.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Requires exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
