/*
 * Sorts one list in place through all four sortListMap modes, numeric or text and ascending or
 * descending, then samples getRandom many times to check that it stays within its inclusive bounds
 * and reaches both of them.
 */
package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** AppUtils's rules the jobs rest on: the list sort (players ranking) and the random timer delay. */
public class AppUtilsTest {

	@Test
	public void sortsByNumberAndTextBothWaysAndRandomStaysWithinInclusiveBounds() {
		// values as the database gives them: text and whole numbers under the hidden key ""
		ArrayList<HashMap<String, Object>> list = rows("10", 9L, "100", "2.5");
		// In numeric ascending order the strings and the long 9 compare as numbers, so 2.5 < 9 <
		// 10 < 100; because all values differ, each result does not depend on the order the
		// previous sort left.
		AppUtils.sortListMap(list, "", true, true);
		assertEquals(Arrays.asList("2.5", "9", "10", "100"), values(list));
		AppUtils.sortListMap(list, "", true, false);
		assertEquals(Arrays.asList("100", "10", "9", "2.5"), values(list));
		// As text, "10" is a prefix of "100" and '1' < '2' < '9', which gives 10, 100, 2.5, 9; the
		// descending text order is simply that order reversed.
		AppUtils.sortListMap(list, "", false, true);
		assertEquals(Arrays.asList("10", "100", "2.5", "9"), values(list));
		AppUtils.sortListMap(list, "", false, false);
		assertEquals(Arrays.asList("9", "2.5", "100", "10"), values(list));

		Set<Integer> seen = new HashSet<>();
		// Each of the three values has about a 1/3 chance per draw, so 2000 draws that all miss
		// one value are vanishingly unlikely and the set check is stable.
		for (int i = 0; i < 2000; i++) {
			int value = AppUtils.getRandom(2, 4);
			assertTrue("out of bounds: " + value, value >= 2 && value <= 4);
			seen.add(value);
		}
		assertEquals("both bounds are reachable", new HashSet<>(Arrays.asList(2, 3, 4)), seen);
		// Equal bounds leave only one possible result.
		assertEquals(5, AppUtils.getRandom(5, 5));
	}

	private static ArrayList<HashMap<String, Object>> rows(Object... values) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<>();
		for (Object value : values) {
			HashMap<String, Object> row = new HashMap<>();
			row.put("", value);
			list.add(row);
		}
		return list;
	}

	private static List<String> values(ArrayList<HashMap<String, Object>> list) {
		List<String> out = new ArrayList<>();
		for (HashMap<String, Object> row : list) {
			out.add(String.valueOf(row.get("")));
		}
		return out;
	}
}
