/*
 * Plain data holder for one program entry: its description, topic and venue.
 */
package org.prilarex.misc;

public class Program {
    public String description;
    public String topic;
    public String venue;
}
