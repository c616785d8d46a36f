/*
 * Conditions are tested against a snapshot of the table by reflection. equalTo or in with a null
 * String or Integer matches nothing, not even a null field, whereas Realm's equalTo with null
 * finds the rows whose field is null.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for Realm's runtime (see README): a query over one table. Conditions are joined with
 * AND; or() starts an alternative, and AND binds tighter ("a or b and c" is "a or (b and c)");
 * beginGroup()/endGroup() bracket conditions that then count as one.
 * A field name may be a link path such as "client.client_name"; through a list ("categories.name")
 * a condition holds when it holds for any element.
 */
public class RealmQuery<E extends RealmModel> {
    private interface Condition {
        boolean test(Object value);
    }

    private final RealmStore store;
    private final Class<E> type;
    private List<List<Object[]>> alternatives = new ArrayList<>();
    private final Deque<List<List<Object[]>>> openGroups = new ArrayDeque<>();
    private String[] sortFields = new String[0];
    private Sort[] sortOrders = new Sort[0];

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
        alternatives.add(new ArrayList<Object[]>());
    }

    private RealmQuery<E> add(String path, Condition condition) {
        resolveType(path);
        alternatives.get(alternatives.size() - 1).add(new Object[]{path, condition});
        return this;
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<Object[]>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        openGroups.push(alternatives);
        alternatives = new ArrayList<>();
        return or();
    }

    public RealmQuery<E> endGroup() {
        List<List<Object[]>> group = alternatives;
        alternatives = openGroups.pop();
        alternatives.get(alternatives.size() - 1).add(new Object[]{null, group});
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, final String value, final Case casing) {
        return add(field, new Condition() {
            @Override
            public boolean test(Object v) {
                return v instanceof String && (casing == Case.INSENSITIVE ? ((String) v).equalsIgnoreCase(value) : v.equals(value));
            }
        });
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, numberEquals(value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, valueEquals(value));
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, final String value, final Case casing) {
        return add(field, new Condition() {
            @Override
            public boolean test(Object v) {
                return v instanceof String && (casing == Case.INSENSITIVE
                        ? ((String) v).toLowerCase().contains(value.toLowerCase()) : ((String) v).contains(value));
            }
        });
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, final String[] values, final Case casing) {
        return add(field, new Condition() {
            @Override
            public boolean test(Object v) {
                for (String value : values) {
                    if (v instanceof String && (casing == Case.INSENSITIVE ? ((String) v).equalsIgnoreCase(value) : v.equals(value))) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        final List<Condition> any = new ArrayList<>();
        for (Integer value : values) {
            any.add(numberEquals(value));
        }
        return add(field, new Condition() {
            @Override
            public boolean test(Object v) {
                for (Condition condition : any) {
                    if (condition.test(v)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> lessThan(String field, final Date value) {
        Class<?> fieldType = resolveType(field);
        if (fieldType != Date.class) {
            throw new IllegalArgumentException("Field '" + field + "' is not a Date: " + fieldType.getSimpleName());
        }
        return add(field, new Condition() {
            @Override
            public boolean test(Object v) {
                return v instanceof Date && ((Date) v).before(value);
            }
        });
    }

    public RealmQuery<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    /**
     * The lengths of the two arrays are not compared: extra orders are ignored, and a missing one
     * throws ArrayIndexOutOfBoundsException only when a comparison reaches its field, where Realm
     * rejects unequal lengths at once.
     */
    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        for (String field : fields) {
            resolveType(field);
        }
        sortFields = fields;
        sortOrders = orders;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, store);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> found = new ArrayList<>();
        for (RealmModel row : store.rows(type)) {
            if (matches(row, alternatives)) {
                found.add((E) row);
            }
        }
        if (sortFields.length > 0) {
            Collections.sort(found, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    for (int i = 0; i < sortFields.length; i++) {
                        List<Object> va = values(a, sortFields[i]);
                        List<Object> vb = values(b, sortFields[i]);
                        int c = compareValues(va.isEmpty() ? null : va.get(0), vb.isEmpty() ? null : vb.get(0));
                        if (c != 0) {
                            return sortOrders[i] == Sort.DESCENDING ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private boolean matches(RealmModel row, List<List<Object[]>> alternatives) {
        for (List<Object[]> conditions : alternatives) {
            boolean all = true;
            for (Object[] condition : conditions) {
                boolean any = condition[0] == null && matches(row, (List<List<Object[]>>) condition[1]);
                for (Object value : condition[0] == null ? Collections.emptyList() : values(row, (String) condition[0])) {
                    if (((Condition) condition[1]).test(value)) {
                        any = true;
                        break;
                    }
                }
                if (!any) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** The values a path reaches from an object; lists fan out. */
    private static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object value = RealmStore.read(RealmStore.field(o.getClass(), name), o);
                if (value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    /** Checks that every step of a path names a field, and gives the type of the last one. */
    private Class<?> resolveType(String path) {
        Class<?> current = type;
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            Field field = RealmStore.field(current, names[i]);
            current = field.getType();
            if (Collection.class.isAssignableFrom(current) && i < names.length - 1) {
                current = (Class<?>) ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            }
        }
        return current;
    }

    private static Condition numberEquals(final Integer value) {
        return new Condition() {
            @Override
            public boolean test(Object v) {
                return v instanceof Number && value != null && ((Number) v).longValue() == value.longValue();
            }
        };
    }

    private static Condition valueEquals(final Object value) {
        return new Condition() {
            @Override
            public boolean test(Object v) {
                return v == null ? value == null : v.equals(value);
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
