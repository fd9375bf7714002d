/*
 * Builds the text of an SQL WHERE clause, joining each new predicate to the earlier ones with "
 * AND ". The typed append overloads turn a column and a condition parameter into a parenthesised
 * comparison, with values parsed as longs. appendPredicate adds raw text, and toString yields the
 * clause once all predicates are added.
 */
package com.alvotro.eventlog.internal;

import com.alvotro.eventlogsvc.protocol.T3ConditionParam;
import com.alvotro.eventlogsvc.protocol.TCommonParamType;

class SQLWhereBuilder {

	protected StringBuilder strBuilder;

	SQLWhereBuilder() {
		strBuilder = new StringBuilder();
	}

	public boolean isEmpty() {
		if (strBuilder.length() == 0) {
			return true;
		}
		return false;
	}

	public void trimToSize() {
		strBuilder.trimToSize();
	}

	@Override
	public String toString() {
		return strBuilder.toString();
	}

	public void append(char c) {
		strBuilder.append(c);
	}

	public void append(String str) {
		strBuilder.append(str);
	}

	public void append(SQLWhereBuilder builder) {
		strBuilder.append(builder.strBuilder);
	}

	/**
	 * Adds nothing when the parameter or its value is null. For column id, condition EQ and value
	 * "42" it adds "(id=42)", preceded by " AND " if text is already present.
	 */
	public void append(String columnName, TCommonParamType param)
			throws IllegalArgumentException, NumberFormatException {
		if (param == null || param.getValue() == null) {
			return;
		}

		// The separator is written before any value is parsed, so after an exception the builder
		// holds partial text and should be discarded.
		if (strBuilder.length() > 0) {
			strBuilder.append(" AND ");
		}

		try {
			String scmp = null;

			switch (param.getCondition()) {
			case EQ:
				scmp = "=";
				break;
			case NE:
				scmp = "!=";
				break;
			case GT:
				scmp = ">";
				break;
			case GE:
				scmp = ">=";
				break;
			case LT:
				scmp = "<";
				break;
			case LE:
				scmp = "<=";
				break;
			case IN: {
				// Values are split on single whitespace characters, so "3 7" gives "(col IN
				// (3,7))". Input made only of whitespace gives an empty array, and a doubled space
				// gives an empty token that fails parsing.
				String[] values = param.getValue().split("\\s");
				if (values == null || values.length == 0) {
					throw new IllegalArgumentException(
							"Invalid value of " + columnName + " parameter");
				}
				boolean commaNeeded = false;

				strBuilder.append("(").append(columnName).append(" IN (");
				for (String value : values) {
					if (commaNeeded) {
						strBuilder.append(',');
					} else {
						commaNeeded = true;
					}

					strBuilder.append(Long.parseLong(value));
				}
				strBuilder.append("))");
			}
				break;
			case BETWEEN: {
				// Both bounds are inclusive: value "5" with max 9 on column ts gives "(5<=ts) AND
				// (ts<=9)".
				strBuilder.append(String.format("(%d<=%s) AND (%s<=%d)",
						Long.parseLong(param.getValue()), columnName, columnName,
						param.getValueMax()));
			}
				break;
			default:
				throw new IllegalArgumentException("Unsupported predicat "
						+ param.getCondition().name() + " for parameter "
						+ columnName);
			}

			if (scmp != null) {
				strBuilder.append('(').append(columnName).append(scmp)
						.append(Long.parseLong(param.getValue())).append(')');
			}
		} catch (NumberFormatException e) {
			// Rethrown with the column name in the message; the rejected text is not included.
			throw new NumberFormatException("Invalid value of " + columnName
					+ " parameter");
		}
	}

	/**
	 * Works like the overload above, but accepts only EQ, NE and IN, and its comparisons have
	 * spaces, e.g. "(id = 42)".
	 */
	public void append(String columnName, T3ConditionParam param)
			throws IllegalArgumentException, NumberFormatException {

		if (param == null || param.getValue() == null) {
			return;
		}

		if (strBuilder.length() > 0) {
			strBuilder.append(" AND ");
		}

		try {
			switch (param.getCondition()) {
			case EQ: {
				strBuilder.append(String.format("(%s = %d)", columnName,
						Long.parseLong(param.getValue())));
			}
				break;
			case NE: {
				strBuilder.append(String.format("(%s != %d)", columnName,
						Long.parseLong(param.getValue())));
			}
				break;
			case IN: {
				String[] values = param.getValue().split("\\s");
				if (values == null || values.length == 0) {
					throw new IllegalArgumentException(
							"Invalid value of " + columnName + " parameter");
				}
				boolean commaNeeded = false;

				strBuilder.append("(").append(columnName).append(" IN (");
				for (String value : values) {
					if (commaNeeded) {
						strBuilder.append(',');
					} else {
						commaNeeded = true;
					}

					strBuilder.append(Long.parseLong(value));
				}
				strBuilder.append("))");
			}
				break;
			default:
				throw new IllegalArgumentException("Unsupported predicat "
						+ param.getCondition().name() + " for parameter "
						+ columnName);
			}

		} catch (NumberFormatException e) {
			throw new NumberFormatException("Invalid value of " + columnName
					+ " parameter");
		}
	}

	public void appendPredicate(String predicate) {
		if (strBuilder.length() > 0) {
			strBuilder.append(" AND ");
		}

		strBuilder.append(predicate);
	}
}
