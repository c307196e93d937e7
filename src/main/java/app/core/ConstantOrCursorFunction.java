/*
 * A small callback whose behavior is set by kind. As a Function, kind 0 maps any capture result to
 * false, and every other kind reads column 0 of the cursor's current row as a Long. a() returns a
 * new object on each call, and b sets the metric builder's h flag to true.
 */
package app.core;

import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;

import arch.Function;
import com.criteo.publisher.csm.Metric;
import local.SQLiteStore;
import support.Mapper;

public final class ConstantOrCursorFunction implements Function, com.criteo.publisher.v0_2.a_2, com.criteo.publisher.csm.d_2.a_2, Mapper {
    public final int kind;

    public ConstantOrCursorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        return new com.criteo.publisher.l_2();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                return Boolean.FALSE;
            default:
                // The cursor must already sit on a row, and column 0 must hold an integer value;
                // the cursor is not moved or closed here.
                Cursor cursor = (Cursor) obj;
                int batchSize = SQLiteStore.BATCH_SIZE;
                return Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public final void b(Metric.a_2 metricBuilder) {
        metricBuilder.h = true;
    }
}
