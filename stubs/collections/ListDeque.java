package collections;

// Stand-in for the Kotlin runtime's ArrayDeque: callers use it as a List (size, listIterator).

import java.util.ArrayList;

public class ListDeque<E> extends ArrayList<E> {
}
