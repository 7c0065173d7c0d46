/*
 * Keeps items in insertion order in a linked deque and caps how many it holds. add evicts from the
 * head until there is room, passing each evicted item to the optional listener before the new item
 * is appended at the tail. Null items are never stored, so drainAll can stop at the first null
 * peek. It returns every item oldest first and empties the queue, while snapshot copies the items
 * without removing them.
 */
package com.didichuxing.tracklib.core;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description 有界队列（尾进头出），容量满时从头部移除元素
 */
public class BoundedQueue<T> {

    //有界队列
    private Deque<T> items;
    //容量
    private int capacity;
    //事件监听器
    private OverflowListener<T> evictionListener;

    public BoundedQueue(int capacity) {
        items = new LinkedList<>();
        // A capacity of zero or less leaves the field at 0, so every add evicts everything already
        // held and the queue keeps only the newest item.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, OverflowListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.evictionListener = listener;
        }
    }

    /**
     * 添加元素；队列满时先移除最早添加的元素
     */
    public void add(T item) {
        if (item == null) return;

        // Example: capacity 3 holding a, b, c; adding d polls a, passes it to onEvicted, then
        // appends d, leaving b, c, d.
        while (!items.isEmpty() && items.size() >= capacity) {
            T evictedItem = items.poll();

            if (evictionListener != null) {
                evictionListener.onEvicted(evictedItem);
            }
        }

        items.add(item);
    }

    /**
     * @return 获取列表中全部的元素，获取完成后会清除缓存元素
     */
    public List<T> drainAll() {
        List<T> itemList = new ArrayList<>(items.size());

        while (items.peek() != null) {
            itemList.add(items.poll());
        }

        return itemList;
    }

    public T peek() {
        return items.peek();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public T pollFirst() {
        return items.pollFirst();
    }

    public void clear() {
        items.clear();
    }

    /**
     * @return 返回当前列表的拷贝
     */
    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public interface OverflowListener<T> {
        /**
         * 超出队列容量事件回调
         *
         * @param element 该元素已从{@link BoundedQueue}存储中提取，但未进一步处理。
         */
        void onEvicted(T element);
    }
}
