/*
 * Extends ArrayList with null-returning accessors for the ends of the list and a sort that picks
 * its implementation by Android SDK level. first, last and pop check size before indexing, so on
 * an empty list they return null instead of throwing. A stored null element gives the same result,
 * so the two cases can't be told apart.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

public class SmartList<T> extends ArrayList<T>
{
	private static final long serialVersionUID = 8680077004212006622L;

	public SmartList ()
	{
		super();
	}

    public SmartList( Collection<? extends T> collection )
    {
        super( collection );
    }

    public SmartList( int initialCapacity )
    {
        super( initialCapacity );
    }

    /**
     * Adds items in argument order; with no arguments the list starts empty. For
     * SmartList<Integer>, new SmartList<>(5) binds to the int-capacity constructor, not this one,
     * so it yields an empty list rather than [5].
     */
    @SafeVarargs
    public SmartList( T... items) {

        Collections.addAll(this, items);
    }

    public T first()
	{
		if (this.size() > 0)
			
			return this.get(0);
		
		return null;
	}


	public T last()
	{
		if (this.size() > 0)
			
			return this.get(this.size()-1);
		
		return null;
	}

	
	/**
	 * Removes and returns the last element, so repeated calls yield elements in reverse order; on
	 * [a, b, c] it returns c, then b, leaving [a].
	 */
	public T pop()
	{
		if (this.size() > 0)
        {
            T entries = this.get( this.size() - 1 ) ;

            this.remove( this.size() - 1 );

            return entries ;
        }
		else
        {
			return null;
        }
	}

    /**
     * SDK levels up to N_MR1 go through Collections.sort; newer levels call ArrayList.sort
     * directly.
     */
    @Override
    public void sort( Comparator<? super T> comparator )
    {
        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 )
            Collections.sort( this, comparator );
        else
            super.sort( comparator );
    }
}
