package collections;

import java.util.ArrayList;

// Stand-in for the Kotlin runtime's ArrayDeque: a list with adds and removes at both ends.
public class ListDeque<E> extends ArrayList<E> {
    public void addFirst(E e) {
        add(0, e);
    }

    public void addLast(E e) {
        add(e);
    }

    public E removeFirst() {
        return remove(0);
    }

    public E removeLast() {
        return remove(size() - 1);
    }
}
