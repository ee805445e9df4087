/*
 * Tests ObjectPool built with a constructor argument of 2. Polling returns items in the order they
 * were pushed, over many pushes, and pop removes the most recent push.
 */
package common.pool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ObjectPoolTest
{
    @Test
    void pollsInPushOrderAcrossSegments()
    {
        ObjectPool<Integer> pool = new ObjectPool<>(2);
        pool.push(0);
        pool.push(1);
        // Two items always stay queued ahead, so each poll returns the item pushed two steps
        // earlier; for example, pushing 5 polls 3.
        for(int i = 2; i != 12; i++)
        {
            pool.push(i);
            assertEquals(i - 2, pool.poll());
        }
    }

    @Test
    void popUndoesTheLastPush()
    {
        ObjectPool<String> pool = new ObjectPool<>(2);
        pool.push("a");
        pool.pop();
        pool.push("b");
        pool.push("c");
        // pop drops "c", so the pool then holds "b" and, after the next push, "d".
        pool.pop();
        pool.push("d");
        assertEquals("b", pool.poll());
        assertEquals("d", pool.poll());
    }
}
