/*
 * Builds the text of a SQL WHERE clause as parenthesised predicates joined by " AND ", a joiner
 * added only when text is already present. Typed parameters become comparisons on a named column,
 * and each operand is parsed as a long before it is written; appendPredicate and the raw append
 * methods add text as given. Callers read the result through toString, and isEmpty tells whether
 * any predicate exists.
 */
package com.alvotro.eventlogsvc;

import com.alvotro.eventlogsvc.protocol.T3ConditionParam;
import com.alvotro.eventlogsvc.protocol.TCommonParamType;

class SQLWhereBuilder
{
/**
 * Zero length means no predicate has been added yet, which is how each append decides whether to
 * add AND.
 */
protected StringBuilder strBuilder = new StringBuilder();

public boolean isEmpty()
{
    if (strBuilder.length()==0)
        return true;
    return false;
}
public void trimToSize()
{
    strBuilder.trimToSize();
}
public String toString() 
{
    return strBuilder.toString();
}
public void append(char c)
{
    strBuilder.append(c);
}
public void append(String str)
{
    strBuilder.append(str);
}

public void append(SQLWhereBuilder builder)
{
    strBuilder.append(builder.strBuilder);
}

/**
 * Writes nothing when the parameter or its value is null. Example: EQ "5" on ID into an empty
 * builder gives (ID=5), and a later GT "3" on TS then gives (ID=5) AND (TS>3).
 */
public void append(final String columnName, final TCommonParamType param) throws IllegalArgumentException, NumberFormatException
{
	if (param!=null && param.getValue()!=null)
	{
		if (strBuilder.length()>0)
			strBuilder.append(" AND ");
		try
		{
			// Left null for IN and BETWEEN, which write their own text, so the shared append below
			// runs only for the six single-value operators.
			String scmp = null;
			switch (param.getCondition())
			{
			case EQ: scmp = "="; break;
			case NE: scmp = "!="; break;
			case GT: scmp = ">"; break;
			case GE: scmp = ">="; break;
			case LT: scmp = "<"; break;
			case LE: scmp = "<="; break;
			case IN:
			{
                // Values are separated by whitespace: "3 7 9" on ID gives (ID IN (3,7,9)).
                String[] values = param.getValue().split("\\s");
                if (values == null || values.length == 0)
                	throw new IllegalArgumentException("Invalid value of " + columnName +" parameter");
                boolean commaNeeded = false;
                strBuilder.append("(" + columnName + " IN (");
                for(String value : values)
                {
                	if (commaNeeded)
                		strBuilder.append(',');
    				else
    					commaNeeded = true;
                	strBuilder.append(Long.parseLong(value));
                }
                strBuilder.append("))");
			}
				break;
			case BETWEEN:
			{
				// Both bounds are inclusive: value "10" with maximum 20 on TS gives (10<=TS) AND
				// (TS<=20).
				strBuilder.append(String.format("(%d<=%s) AND (%s<=%d)",
				    Long.parseLong(param.getValue()), columnName, columnName, param.getValueMax()));
			}
				break;
            default:
            	throw new IllegalArgumentException("Unsupported predicat " + param.getCondition().name() + " for parameter " + columnName);
			}
			
			if (scmp != null)
				strBuilder.append('(').append(columnName).append(scmp).append(Long.parseLong(param.getValue())).append(')');
		}
		catch (NumberFormatException e)
		{
			// Rethrown with a message that names the column instead of the text that failed to
			// parse.
			throw new NumberFormatException("Invalid value of " + columnName +" parameter");
		}
	}
}

/**
 * Handles only EQ, NE and IN, and writes comparisons with spaces, as in (ID = 5).
 */
public void append(final String columnName, final T3ConditionParam param) throws IllegalArgumentException, NumberFormatException
{
	if (param!=null && param.getValue()!=null)
	{
		if (strBuilder.length()>0)
			strBuilder.append(" AND ");
		try
		{
			switch (param.getCondition())
			{
			case EQ:
				strBuilder.append(String.format("(%s = %d)", columnName, Long.parseLong(param.getValue())));
				break;
			case NE:
				strBuilder.append(String.format("(%s != %d)", columnName, Long.parseLong(param.getValue())));
				break;
			case IN:
			{
                String[] values = param.getValue().split("\\s");
                if (values == null || values.length == 0)
                	throw new IllegalArgumentException("Invalid value of " + columnName +" parameter");
                boolean commaNeeded = false;
                strBuilder.append("(" + columnName + " IN (");
                for(String value : values)
                {
                	if (commaNeeded)
                		strBuilder.append(',');
    				else
    					commaNeeded = true;
                	strBuilder.append(Long.parseLong(value));
                }
                strBuilder.append("))");
			}
				break;
            default:
            	throw new IllegalArgumentException("Unsupported predicat " + param.getCondition().name() + " for parameter " + columnName);
			}
		}
		catch (NumberFormatException e)
		{
			throw new NumberFormatException("Invalid value of " + columnName +" parameter");
		}
	}
}
public void appendPredicate(String predicate)
{
    if (strBuilder.length() > 0)
        strBuilder.append(" AND ");
    strBuilder.append(predicate);
}
}
