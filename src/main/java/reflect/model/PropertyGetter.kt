package reflect.model

interface PropertyGetter<V> : Accessor<Unit>
