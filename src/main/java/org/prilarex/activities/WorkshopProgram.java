package org.prilarex.activities;

import java.util.ArrayList;

/**
 * Data for one workshop. Both lists start empty, so code can add to them or loop over them without
 * null checks.
 */
class WorkshopProgram
{
	public WorkshopProgram() {
	}
	public String id;
	public String topic;
	public ArrayList<String> academicCoordinators = new ArrayList<String>();
	public String venueName;
	public String fee;
	public String venueAddress;
	public String days;
	public ArrayList<WorkshopCoordinator> workshopCoordinators = new ArrayList<WorkshopCoordinator>();

}
