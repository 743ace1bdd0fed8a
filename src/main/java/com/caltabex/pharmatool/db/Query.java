/*
 * Builds the text of a SQL condition. Each add call appends one clause in call order, and toString
 * joins them with AND; with no clauses the result is an empty string. For example, add("Id", 5)
 * then addIsNull("DeletedOn") gives Id = '5' AND DeletedOn IS NULL.
 */
package com.caltabex.pharmatool.db;

import android.text.TextUtils;

import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Query
{
	final List<String> query;

	public Query()
	{
		query = new ArrayList<String>();
	}

	/**
	 * The value goes through String.valueOf, so a null object becomes the quoted text 'null'.
	 */
	public void add(String column, Object value)
	{
		add(column, String.valueOf(value));
	}

	public void add(String column, String value)
	{
		value = StringUtil.handelApostropheForQuery(value);
		query.add(String.format("%s = '%s'", column, value));
	}

	public void add(String column, String operator, String value)
	{
		value = StringUtil.handelApostropheForQuery(value);
		query.add(String.format("%s %s '%s'", column, operator, value));
	}

	/**
	 * The value is inserted exactly as given, with no quotes and no apostrophe handling.
	 */
	public void addWOQuotes(String column, String value)
	{
		query.add(String.format("%s = %s", column, value));
	}

	public void addIsNull(String column)
	{
		query.add(String.format("%s IS NULL", column));
	}

	/**
	 * values is placed inside the parentheses as is; the caller must format and quote the list.
	 */
	public void addIN(String column, String values)
	{
		query.add(String.format("%s in (%s)", column, values));
	}

	public void addRaw(String value)
	{
		query.add(String.format("%s", value));
	}

	public void addLike(String column, String value)
	{
		value = StringUtil.handelApostropheForQuery(value);
		// The doubled percent signs print literal wildcards, so value abc gives column like
		// '%abc%'.
		query.add(String.format("%s like '%%%s%%'", column, value));
	}
	
	public void addNotNull(String column)
	{
		query.add(String.format("%s IS NOT NULL", column));
	}

	public int clauseCount()
	{
		return query.size();
	}

	public void clear()
	{
		query.clear();
	}

	@Override
	public String toString()
	{
		return TextUtils.join(" AND ",query);
	}
}
