/*
 * Contact details for one workshop coordinator: name, phone number and email.
 */
package org.prilarex.activities;

class WorkshopCoordinator
{
	public String name;
	public String contactNumber;
	public String email;
}
