// Stand-in for com.samsung.android.sdk.healthdata.HealthDataResolver (Samsung Health Data SDK, not on any
// public registry). Requests are built as the SDK builds them; running one needs a connected store, and the
// platform is not rebuilt, so read/aggregate fail as the SDK does when the store is not connected.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HealthDataResolver {
    public enum SortOrder { ASC, DESC }

    public static class Filter {
        private final String op;
        private final String property;
        private final Object value;
        private final List<Filter> children;

        private Filter(String op, String property, Object value, List<Filter> children) {
            this.op = op;
            this.property = property;
            this.value = value;
            this.children = children;
        }

        public static Filter eq(String property, Object value) {
            return new Filter("eq", property, value, Collections.emptyList());
        }

        public static Filter and(Filter first, Filter... others) {
            List<Filter> list = new ArrayList<>();
            list.add(first);
            list.addAll(Arrays.asList(others));
            return new Filter("and", null, null, list);
        }

        public static Filter or(Filter first, Filter... others) {
            List<Filter> list = new ArrayList<>();
            list.add(first);
            list.addAll(Arrays.asList(others));
            return new Filter("or", null, null, list);
        }

        @Override
        public String toString() {
            return children.isEmpty() ? property + " " + op + " " + value : op + children;
        }
    }

    public static class ReadRequest {
        final String dataType;
        final String[] properties;
        final Filter filter;

        /**
         * Only the data type, properties and filter are kept, so the builder's local time range
         * and sort are dropped, while the SDK applies both to the query.
         */
        ReadRequest(Builder b) {
            this.dataType = b.dataType;
            this.properties = b.properties;
            this.filter = b.filter;
        }

        public static class Builder {
            String dataType;
            String[] properties;
            Filter filter;
            String startTimeProperty, offsetProperty, sortProperty;
            long startTime, endTime;
            SortOrder sortOrder;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setProperties(String[] properties) {
                this.properties = properties;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public Builder setLocalTimeRange(String startTimeProperty, String offsetProperty, long startTime, long endTime) {
                this.startTimeProperty = startTimeProperty;
                this.offsetProperty = offsetProperty;
                this.startTime = startTime;
                this.endTime = endTime;
                return this;
            }

            public Builder setSort(String property, SortOrder order) {
                this.sortProperty = property;
                this.sortOrder = order;
                return this;
            }

            public ReadRequest build() {
                if (dataType == null) {
                    throw new IllegalArgumentException("No data type");
                }
                return new ReadRequest(this);
            }
        }
    }

    public static class AggregateRequest {
        public enum AggregateFunction { SUM, MIN, MAX, MEAN, COUNT }

        public enum TimeGroupUnit { MINUTELY, HOURLY, DAILY, WEEKLY, MONTHLY }

        final String dataType;

        /**
         * Only the data type is kept, so the functions, groups, time grouping, time range, filter
         * and sort are dropped, unlike the SDK, which builds the aggregate query from them.
         */
        AggregateRequest(Builder b) {
            this.dataType = b.dataType;
        }

        public static class Builder {
            String dataType;
            Filter filter;
            final List<String[]> functions = new ArrayList<>();
            final List<String[]> groups = new ArrayList<>();
            TimeGroupUnit timeGroupUnit;
            int timeGroupAmount;
            String timeProperty, timeOffsetProperty, timeAlias;
            String startTimeProperty, offsetProperty, sortProperty;
            long startTime, endTime;
            SortOrder sortOrder;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder addFunction(AggregateFunction function, String property, String alias) {
                functions.add(new String[]{function.name(), property, alias});
                return this;
            }

            public Builder addGroup(String property, String alias) {
                groups.add(new String[]{property, alias});
                return this;
            }

            public Builder setTimeGroup(TimeGroupUnit unit, int amount, String timeProperty, String timeOffsetProperty, String alias) {
                this.timeGroupUnit = unit;
                this.timeGroupAmount = amount;
                this.timeProperty = timeProperty;
                this.timeOffsetProperty = timeOffsetProperty;
                this.timeAlias = alias;
                return this;
            }

            public Builder setLocalTimeRange(String startTimeProperty, String offsetProperty, long startTime, long endTime) {
                this.startTimeProperty = startTimeProperty;
                this.offsetProperty = offsetProperty;
                this.startTime = startTime;
                this.endTime = endTime;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public Builder setSort(String property, SortOrder order) {
                this.sortProperty = property;
                this.sortOrder = order;
                return this;
            }

            public AggregateRequest build() {
                if (dataType == null) {
                    throw new IllegalArgumentException("No data type");
                }
                return new AggregateRequest(this);
            }
        }
    }

    public static class ReadResult extends HealthResultHolder.BaseResult implements Iterable<HealthData>, Closeable {
        private final List<HealthData> data;

        public ReadResult(int status, List<HealthData> data) {
            super(status, data.size());
            this.data = data;
        }

        @Override
        public Iterator<HealthData> iterator() {
            return data.iterator();
        }

        @Override
        public void close() {
        }
    }

    public static class AggregateResult extends ReadResult {
        public AggregateResult(int status, List<HealthData> data) {
            super(status, data);
        }
    }

    private final HealthDataStore store;
    private final Handler handler;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
        this.handler = handler;
    }

    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        store.checkConnected();
        // read never returns in this stub and throws IllegalStateException even when the store is
        // connected, while the SDK returns a HealthResultHolder whose ReadResult comes from await
        // or a result listener.
        throw new IllegalStateException("HealthDataStore is not connected");
    }

    public HealthResultHolder<AggregateResult> aggregate(AggregateRequest request) {
        store.checkConnected();
        // aggregate throws in the same way, whereas the SDK returns a holder that yields an
        // AggregateResult.
        throw new IllegalStateException("HealthDataStore is not connected");
    }
}
