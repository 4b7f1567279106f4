/*
 * Checks the local order-cache tables through their static helpers against the Robolectric
 * application's database. The history table is tested for its emptiness checks, newest-first reads
 * and which row an update rewrites. The detail and finish tables are tested for lookup and rewrite
 * by order id.
 */
package jp.co.syberia.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import jp.co.syberia.model.BaseCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local order cache: the tables AppSQLiteHelper makes, written and read back through the ORM classes. */
@RunWith(RobolectricTestRunner.class)
public class OrderCacheDbTest {
    /**
     * Every helper takes this context; Robolectric gives each test a fresh application, so the
     * tables start empty.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a cache row with a fixed creation text, so only order id and content vary.
     */
    private static BaseCache row(String orderId, String content) {
        BaseCache cache = new BaseCache();
        cache.setOrderId(orderId);
        cache.setContent(content);
        cache.setCreateDate("2026/12/16 10:00");
        return cache;
    }

    @Test
    public void historyListIsNewestFirstAndUpdateRewritesRowOne() {
        assertTrue(OrderHistoryORM.isTableEmpty(context));
        assertFalse(OrderHistoryORM.checkRecordExists(context));
        // History rows pass a null order id; the history checks here never look rows up by it.
        OrderHistoryORM.insert(context, row(null, "[first]"));
        OrderHistoryORM.insert(context, row(null, "[second]"));
        assertFalse(OrderHistoryORM.isTableEmpty(context));
        assertTrue(OrderHistoryORM.checkRecordExists(context));

        List<BaseCache> all = OrderHistoryORM.getAll(context);
        assertEquals(2, all.size());
        // Newest first: the second insert reads back at index 0.
        assertEquals("[second]", all.get(0).getContent());

        // Update rewrites the first-inserted row, which reads last, so "[second]" stays first and
        // "[refreshed]" replaces "[first]".
        assertTrue(OrderHistoryORM.update(context, row(null, "[refreshed]")));
        all = OrderHistoryORM.getAll(context);
        assertEquals("[second]", all.get(0).getContent());
        assertEquals("[refreshed]", all.get(1).getContent());
    }

    @Test
    public void detailAndFinishRowsAreFoundAndRewrittenByOrderId() {
        OrderHistoryDetailORM.insert(context, row("A1", "{\"v\":1}"));
        assertTrue(OrderHistoryDetailORM.checkRecordExists(context, "A1"));
        assertFalse(OrderHistoryDetailORM.checkRecordExists(context, "B2"));
        // The detail row is found by its order id and its content replaced.
        OrderHistoryDetailORM.update(context, row("A1", "{\"v\":2}"));
        assertEquals("{\"v\":2}", OrderHistoryDetailORM.getRecordByOrderId(context, "A1").getContent());
        assertNull(OrderHistoryDetailORM.getRecordByOrderId(context, "B2"));

        OrderFinishORM.insert(context, row("F1", "{\"f\":1}"));
        OrderFinishORM.insert(context, row("F2", "{\"f\":2}"));
        OrderFinishORM.update(context, row("F1", "{\"f\":3}"));
        List<BaseCache> all = OrderFinishORM.getAll(context);
        // F1 was inserted first and then updated, yet F2 still reads first, so an update keeps a
        // row's place in the newest-first order.
        assertEquals("F2", all.get(0).getOrderId());
        assertEquals("{\"f\":3}", OrderFinishORM.getRecordByOrderId(context, "F1").getContent());
    }
}
