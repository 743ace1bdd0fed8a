/*
 * Makes a SparseArray serializable by writing its entries as one Object array of {key, value}
 * pairs and rebuilding the array from those pairs on read, so keys and values must themselves be
 * serializable.
 */
package com.caltabex.pharmatool.util;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SparseArray that implements java.io.Serializable, so it can be passed
 * around in an Intent or saved as part of a Bundle.
 */
public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable {

  private static final long serialVersionUID = 824056059663678000L;

  /**
   * Initialized with default constructor
   */
  public SerializableSparseArray() { super(); }

  /**
   * Initialized with defined initial capacity
   *
   * @param capacity initial capacity
   */
  public SerializableSparseArray(int capacity) { super(capacity); }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // The cast to E is unchecked, so a value of the wrong type only fails later, where it is used.
    Object[] array = (Object[])stream.readObject();

    // Entries are read back in reverse order
    for (int i = array.length - 1; i >= 0; i--) {
      Object temp[] = (Object[]) array[i];
      this.append((Integer)temp[0], (E)temp[1]);
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    int size = size();
    Object[] array = new Object[size];

    // Each entry is stored as a {key, value} pair
    for (int i = size-1; i >= 0; i--) {
      // keyAt(i) is autoboxed to Integer, which matches the (Integer) cast in readObject.
      array[i] = new Object[] {this.keyAt(i), this.valueAt(i)};
    }

    stream.writeObject(array);
  }
}
