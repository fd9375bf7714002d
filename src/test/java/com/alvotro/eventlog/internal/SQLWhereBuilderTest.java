/*
 * Tests that SQLWhereBuilder renders each condition as a parenthesised clause, joins the clauses
 * with AND in the order they were appended, and rejects values it cannot read as numbers with a
 * message that names the column.
 */
package com.alvotro.eventlog.internal;

import static com.alvotro.eventlog.internal.EventLogTestSupport.*;
import static org.junit.Assert.*;

import com.alvotro.eventlogsvc.protocol.T3Conditions;
import com.alvotro.eventlogsvc.protocol.TAllConditions;

import org.junit.Test;

public class SQLWhereBuilderTest {

	@Test
	public void commonConditionsAreJoinedWithAnd() {
		SQLWhereBuilder builder = new SQLWhereBuilder();
		builder.append("a", common(TAllConditions.EQ, "1", null));
		builder.append("b", common(TAllConditions.NE, "2", null));
		builder.append("c", common(TAllConditions.GT, "3", null));
		builder.append("d", common(TAllConditions.GE, "4", null));
		builder.append("e", common(TAllConditions.LT, "5", null));
		builder.append("f", common(TAllConditions.LE, "6", null));
		builder.append("g", common(TAllConditions.IN, "1 2 3", null));
		// BETWEEN takes its lower bound from the string and its upper bound from the long, so "5"
		// and 10L become the two clauses (5<=h) AND (h<=10).
		builder.append("h", common(TAllConditions.BETWEEN, "5", 10L));
		// A condition whose value is null adds no clause, which is why no clause for i appears in
		// the expected string.
		builder.append("i", common(TAllConditions.EQ, null, null));
		assertEquals("(a=1) AND (b!=2) AND (c>3) AND (d>=4) AND (e<5) AND (f<=6) AND (g IN (1,2,3)) AND (5<=h) AND (h<=10)",
				builder.toString());
	}

	@Test
	public void threeConditionsAreJoinedWithAnd() {
		SQLWhereBuilder builder = new SQLWhereBuilder();
		// The three-way conditions put spaces around their operators, unlike the common ones
		// above, and IN turns the space-separated "3 4" into (3,4).
		builder.append("a", cond(T3Conditions.EQ, "1"));
		builder.append("b", cond(T3Conditions.NE, "2"));
		builder.append("c", cond(T3Conditions.IN, "3 4"));
		assertEquals("(a = 1) AND (b != 2) AND (c IN (3,4))", builder.toString());
	}

	@Test
	public void badNumbersNameTheirColumn() {
		NumberFormatException e = assertThrows(NumberFormatException.class,
				() -> new SQLWhereBuilder().append("priority", common(TAllConditions.GT, "1.5", null)));
		assertEquals("Invalid value of priority parameter", e.getMessage());
		// A double space inside an IN list counts as a bad number, just like the decimal "1.5"
		// given to GT.
		e = assertThrows(NumberFormatException.class, () -> new SQLWhereBuilder().append("objid", cond(T3Conditions.IN, "1  2")));
		assertEquals("Invalid value of objid parameter", e.getMessage());
	}
}
