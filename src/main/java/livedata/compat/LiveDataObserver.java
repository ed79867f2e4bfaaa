/*
 * Final subclass of BaseLiveDataObserver that adds no members of its own.
 */
package livedata.compat;

public final class LiveDataObserver extends BaseLiveDataObserver {
}
