/*
 * Keeps a FIFO queue of objects in a doubly linked chain of fixed-size segments, where each slot
 * carries an integer pointer numbered consecutively across segments in creation order. push writes
 * at the tail cursor and advances it, while a write cursor one slot ahead links a new or cached
 * segment when it runs past the end. poll reads and clears at the head, dropping spent segments,
 * and pop steps both cursors back one slot.
 */
package common.pool;

////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * 对象池
 * 按照 size 分段, 每段的指针连续编号
 * CASE: size = 4
 * [0,  1,  2,  3]
 * [4,  5,  6,  7]
 * [8,  9,  10, 11]
 * [12, 13, 14, 15]
 */
class ObjectPool<T>
{
    private static class Segment<T>
    {
        final T[] items; //存放元素
        final int[] ptrs; //元素的内存指针
        Segment<T> next;
        Segment<T> prev;

        /**
         * Numbers the slots ptr, ptr+1 and so on, so with capacity 4 and ptr 4 the slots get
         * pointers 4 to 7.
         */
        public Segment(int capacity, int ptr)
        {
            items = (T[]) new Object[capacity];
            ptrs = new int[capacity];
            for(int i = 0; i!= items.length; i++)
            {
                ptrs[i] = ptr;
                ptr++;
            }
        }
    }

    //首个
    private Segment<T> head;
    private int headIndex;
    //末尾
    private Segment<T> tail;
    private int tailIndex;
    //当前
    private Segment<T> current;
    private int currentIndex;
    //缓存的 segment
    private volatile Segment<T> cachedSegment;

    //单段容量
    private final int capacity;

    //下一个 segment 的指针开始点
    private int nextPtr;

    public ObjectPool(int capacity)
    {
        this.capacity = capacity;
        this.nextPtr = 0;
        this.head = new Segment<>(capacity, nextPtr);
        nextPtr += capacity;
        this.headIndex = 0;
        this.tailIndex = 0;
        tail = head;
        cachedSegment = head;
        current = head;
        currentIndex = 1; // 写入游标始终领先 tail 一个位置
    }

    public int peekPtr()
    {
        return head.ptrs[headIndex];
    }

    public T peek()
    {
        return head.items[headIndex];
    }

    public int peekTailPtr()
    {
        // Gives the pointer of the slot the next push will write into, since tail always names
        // that slot after a push.
        return tail.ptrs[tailIndex];
    }

    public T peekTail()
    {
        return tail.items[tailIndex];
    }

    public void push(T val)
    {
        tail.items[tailIndex] = val;
        tail = current;
        tailIndex = currentIndex;
        // With capacity 4, the third push into a fresh segment makes currentIndex 4, so the next
        // segment is linked before the tail moves onto it.
        if(++currentIndex != capacity)
            return;

        // A cached segment is reused only while it is not the head; otherwise a new segment takes
        // the next block of pointers.
        Segment<T> sc = cachedSegment;
        if(sc != head)
        {
            //复用缓存的 segment
            cachedSegment = cachedSegment.next;
            current.next = sc;
            sc.prev = current;
        }
        else
        {
            //没有可复用的 segment, 在末尾创建新的 Segment
            current.next = new Segment<>(capacity, nextPtr);
            nextPtr += capacity;
            current.next.prev = current;
        }
        current = current.next;

        currentIndex = 0;
    }

    public void pop()
    {
        // Steps the tail back one slot without clearing the item stored there.
        if (tailIndex > 0) {
            tailIndex--;
        } else {
            // 退回上一个 segment 的最后一个元素
            tailIndex = capacity - 1;
            tail = tail.prev;
        }
        if(currentIndex>0)
        {
            currentIndex--;
        }
        else
        {
            currentIndex = capacity-1;
            current = current.prev;
            current.next = null;
        }
    }

    public T poll()
    {
        // Nulls the slot so the pool stops referencing the polled object.
        T val = head.items[headIndex];
        head.items[headIndex] = null;
        headIndex++;
        if(headIndex==capacity)
        {
            // 当 headIndex 达到容量值，移到下一个 segment
            head = head.next;
            head.prev = null;
            // 重置 headIndex 为 0
            headIndex = 0;
        }
        return val;
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
