/*
 * Mutable record of one time slot and the programs it holds.
 */
package org.prilarex.misc;

import java.util.ArrayList;

public class ScientificProgramDay {
    public ArrayList<Program> Programs;
    public String endTime;
    public String slot;
    public String startTime;
    public String type;

    public ScientificProgramDay(){
        // Starts empty so callers can add programs without a null check.
        Programs = new ArrayList<Program>();
    }
}
