/*
 * An abstract serializable base for loggers that holds only a name and leaves all behaviour to
 * subclasses. Each of the five levels (trace, debug, info, warn, error) gets ten abstract
 * overloads and two enablement checks, one of each with a Marker and one without. On
 * deserialization the stored name is the only state that matters, because readResolve swaps the
 * read object for whatever b_2.j returns for that name.
 */
package org.slf4j.helpers;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Marker;

import pc.a_2;
import pc.b_2;

abstract class NamedLoggerBase implements a_2, Serializable {

    /**
     * Pinned so the serialized form stays compatible when the member list changes. Changing this
     * value makes streams written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7535258609338176893L;

    /**
     * No code here assigns it, so it stays null unless a subclass or same-package code sets it. It
     * is serialized and is the only input readResolve uses.
     */
    protected String name;

    /**
     * Return the name of this logger instance.
     * @return name of this logger instance
     */
    @Override
    public String getName() {
        return name;
    }

    /** Resolves to the logger registered under this name after deserialization. */
    protected Object readResolve() throws ObjectStreamException
    {
        // Java serialization calls this after reading the object and hands callers the returned
        // object instead. A null name is passed on unchecked.
        return b_2.j(this.getName());
    }

    /**
     * Every level repeats the same overload set: plain message, one or two format arguments,
     * message with Throwable, varargs, and those five again with a leading Marker.
     */
    public abstract void debug(String msg);

    public abstract void debug(String format, Object arg);

    public abstract void debug(String format, Object arg1, Object arg2);

    public abstract void debug(String msg, Throwable t);

    /**
     * The varargs form allocates an Object array on every call, which the one- and two-argument
     * overloads avoid.
     */
    public abstract void debug(String format, Object... arguments);

    public abstract void debug(Marker marker, String msg);

    public abstract void debug(Marker marker, String format, Object arg);

    public abstract void debug(Marker marker, String format, Object arg1, Object arg2);

    public abstract void debug(Marker marker, String msg, Throwable t);

    public abstract void debug(Marker marker, String format, Object... arguments);

    @Override
    public abstract void error(String msg);

    public abstract void error(String format, Object arg);

    public abstract void error(String format, Object arg1, Object arg2);

    @Override
    public abstract void error(String msg, Throwable t);

    public abstract void error(String format, Object... arguments);

    public abstract void error(Marker marker, String msg);

    public abstract void error(Marker marker, String format, Object arg);

    public abstract void error(Marker marker, String format, Object arg1, Object arg2);

    public abstract void error(Marker marker, String msg, Throwable t);

    public abstract void error(Marker marker, String format, Object... arguments);

    public abstract void info(String msg);

    public abstract void info(String format, Object arg);

    public abstract void info(String format, Object arg1, Object arg2);

    public abstract void info(String msg, Throwable t);

    public abstract void info(String format, Object... arguments);

    public abstract void info(Marker marker, String msg);

    public abstract void info(Marker marker, String format, Object arg);

    public abstract void info(Marker marker, String format, Object arg1, Object arg2);

    public abstract void info(Marker marker, String msg, Throwable t);

    public abstract void info(Marker marker, String format, Object... arguments);

    /**
     * Each level has a plain check and a Marker check, so callers can test a level before building
     * costly arguments.
     */
    public abstract boolean isDebugEnabled();

    public abstract boolean isDebugEnabled(Marker marker);

    public abstract boolean isErrorEnabled();

    public abstract boolean isErrorEnabled(Marker marker);

    public abstract boolean isInfoEnabled();

    public abstract boolean isInfoEnabled(Marker marker);

    @Override
    public abstract boolean isTraceEnabled();

    public abstract boolean isTraceEnabled(Marker marker);

    public abstract boolean isWarnEnabled();

    public abstract boolean isWarnEnabled(Marker marker);

    @Override
    public abstract void trace(String msg);

    @Override
    public abstract void trace(String format, Object arg);

    @Override
    public abstract void trace(String format, Object arg1, Object arg2);

    @Override
    public abstract void trace(String msg, Throwable t);

    public abstract void trace(String format, Object... arguments);

    public abstract void trace(Marker marker, String msg);

    public abstract void trace(Marker marker, String format, Object arg);

    public abstract void trace(Marker marker, String format, Object arg1, Object arg2);

    public abstract void trace(Marker marker, String msg, Throwable t);

    public abstract void trace(Marker marker, String format, Object... arguments);

    public abstract void warn(String msg);

    public abstract void warn(String format, Object arg);

    public abstract void warn(String format, Object arg1, Object arg2);

    public abstract void warn(String msg, Throwable t);

    public abstract void warn(String format, Object... arguments);

    public abstract void warn(Marker marker, String msg);

    public abstract void warn(Marker marker, String format, Object arg);

    public abstract void warn(Marker marker, String format, Object arg1, Object arg2);

    public abstract void warn(Marker marker, String msg, Throwable t);

    public abstract void warn(Marker marker, String format, Object... arguments);
}
