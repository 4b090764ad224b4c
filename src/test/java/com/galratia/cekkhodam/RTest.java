/*
 * Checks by reflection that the public int constants of every nested type of R are distinct across
 * all types, and that each type's constants share upper 16 bits no other type uses.
 */
package com.galratia.cekkhodam;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachTypeKeepsItsOwnBlock() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field's upper 16 bits define the type's block, so 0x7f0a0003 gives 0x7f0a.
            // A nested type with no public fields fails here with an index error.
            int block = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName() + " shares a block", blocks.add(block));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " is a duplicate", ids.add(id));
                assertTrue(name + " is outside its type's block", id >>> 16 == block);
            }
        }
    }
}
