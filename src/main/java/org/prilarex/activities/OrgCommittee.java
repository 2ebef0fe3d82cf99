/*
 * Plain holder for one committee entry: its id, heading and names text.
 */
package org.prilarex.activities;

class OrgCommittee
{
	public int id;
	public String head; 
	public String names;
}
