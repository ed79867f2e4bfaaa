/*
 * The function type the LiveData observer adapters wrap (FunctionObserverAdapter and its split
 * siblings): a one-argument function that gets each emitted value. Every target the callers pass
 * (MasterDetailCallback, ListActionLambda, ...) is such a function.
 */
package functions

typealias ObservedFunction = (Any?) -> Any?
