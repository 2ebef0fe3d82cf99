/*
 * Fields copied from one entry of the "tours" JSON array.
 */
package org.prilarex.activities;

class Tour
{
	String tourName;
	int id;
	String route;
	String photo1;
	String photo2;
	String dayRoute;
}
