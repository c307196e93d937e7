package com.melrerel.analytics;

import com.melrerel.internal.network.Networkable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Event implements Networkable
{
	/**
	 * Random UUID per instance. equals compares only this id, so two events with the same name,
	 * attributes and time are still distinct.
	 */
	private final String eventId;

	/**
	 * Name of the event
	 */
	public final String name;

	/**
	 * Attributes for the event, read-only
	 */
	public final Map<String, String> attributes;

	/**
	 * Timestamp in milliseconds
	 */
	public final long time;

	/**
	 * Creates an event.
	 *
	 * @param name Name of the event
	 * @param attributes Attributes for the event (may be null)
	 */
	public Event(String name, Map<String, String> attributes)
	{
		this.name = name;
		// Wraps rather than copies, so later changes to the caller's map show through. A null map
		// becomes an empty one.
		this.attributes = Collections.unmodifiableMap(attributes == null ? new HashMap<String, String>() : attributes);
		// Time of construction, not of sending.
		this.time = System.currentTimeMillis();
		eventId = UUID.randomUUID().toString();
	}

	@Override
	public boolean equals(Object o)
	{
		return o != null && (o == this || (o instanceof Event && eventId.equals(((Event) o).eventId)));
	}

	@Override
	public String getId()
	{
		return eventId;
	}

	@Override
	public int hashCode()
	{
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
		result = 31 * result + (int) (time ^ (time >>> 32));
		result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		return "Event{" + "name='" + name + '\'' + ", attributes=" + attributes + ", time=" + time + ", eventId='" + eventId + '\'' + '}';
	}
}
