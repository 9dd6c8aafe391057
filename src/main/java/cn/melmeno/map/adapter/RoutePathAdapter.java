/*
 * Fills a route list with one row per path, showing a summary line and a time and distance line.
 * The text depends on the path's runtime type: drive and walk paths name their first two distinct
 * roads, and bus paths chain their line names step by step. A RouteViewHolder caches both text
 * views on recycled rows. setPaths swaps the list without notifying observers, so the caller has
 * to refresh the list.
 */
package cn.melmeno.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

public class RoutePathAdapter extends BaseAdapter {
	private List<? extends Path> paths;
	private Context context;

	public RoutePathAdapter(Context context, List<? extends Path> paths) {
		this.context = context;
		this.paths = paths;
	}

	public List<? extends Path> getPaths() {
		return paths;
	}

	public void setPaths(List<? extends Path> paths) {
		this.paths = paths;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list view never asks getItem for a row in that
		// state.
		return paths != null ? paths.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RouteViewHolder holder;
		// Views are inflated and looked up only for a new row; a recycled row brings its holder
		// back through its tag.
		if (convertView == null) {
			holder = new RouteViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_map_route_list, parent, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_path_name);
			holder.infoView = (TextView) convertView.findViewById(R.id.tv_path_info);
			convertView.setTag(holder);
		} else {
			holder = (RouteViewHolder) convertView.getTag();
		}
		final Path item = (Path) getItem(position);
		if (item instanceof DrivePath) {
			final DrivePath drivePath = (DrivePath) item;
			final List<DriveStep> steps = drivePath.getSteps();
			String firstRoad = null;
			// Steps with an empty road or the same road as firstRoad are skipped, and the loop
			// stops at the second distinct road. For roads "", "A", "A", "B" the text becomes "途径
			// A 和 B". With fewer than two distinct roads, only "途径 " is shown.
			final StringBuffer retMessage = new StringBuffer("途径 ");
			// 取前两条不同的道路名
			for (final DriveStep step : steps) {
				final String road = step.getRoad();
				if (TextUtils.isEmpty(road) || road.equals(firstRoad))
					continue;
				if (firstRoad != null) {
					retMessage.append(firstRoad + " 和 " + road);
					break;
				}
				firstRoad = road;
			}
			holder.nameView.setText(retMessage.toString());
			// Above 1000 metres the distance is shown in kilometres as a float, for example 2500
			// gives 2.5公里. Otherwise it is shown in metres. The duration is divided by 60 to give
			// minutes.
			if (drivePath.getDistance() > 1000f) {
				holder.infoView.setText((drivePath.getDuration() / 60) + "分钟 | " + item.getDistance() / 1000f + "公里");
			} else
				holder.infoView.setText(drivePath.getDuration() / 60 + "分钟 | " + item.getDistance() + "米");
		} else if (item instanceof BusPath) {
			final BusPath busPath = (BusPath) item;
			final List<BusStep> steps = busPath.getSteps();
			final StringBuffer retBuilder = new StringBuffer();
			// i counts steps. Lines in the first step start with no separator, and later steps
			// start with "-". Alternative lines within one step are joined with "/". For example,
			// step 1 with "1路(A--B)" and "2路" followed by step 2 with "5路" gives "1路/2路-5路". A
			// step with no bus lines adds nothing but still advances i.
			int i = 0;
			for (final BusStep step : steps) {
				final List<RouteBusLineItem> lineItems = step.getBusLines();
				if (i == 0) {
					int j = 0;
					for (final RouteBusLineItem lineItem : lineItems) {
						final String line = lineItem.getBusLineName();
						// A line name is cut at its first "(", or kept whole when it has none.
						// For example, "1路(A--B)" yields "1路".
						final String lineName = line.indexOf("(") >= 0 ? line.substring(0, line.indexOf("(")) : line;
						if (j == 0)
							retBuilder.append(lineName);
						else
							retBuilder.append("/" + lineName);
						j++;
					}
				} else {
					int j = 0;
					for (final RouteBusLineItem lineItem : lineItems) {
						final String line = lineItem.getBusLineName();
						final String lineName = line.indexOf("(") >= 0 ? line.substring(0, line.indexOf("(")) : line;
						if (j == 0)
							retBuilder.append("-" + lineName);
						else
							retBuilder.append("/" + lineName);

						j++;
					}
				}
				i++;
			}
			holder.nameView.setText(retBuilder.toString());
			// The threshold checks the path's total distance, while the figure shown is bus
			// distance plus walk distance.
			if (busPath.getDistance() > 1000f) {
				holder.infoView.setText(busPath.getDuration() / 60 + "分钟 | " + (busPath.getBusDistance() + busPath.getWalkDistance()) / 1000f + "公里");
			} else
				holder.infoView.setText(busPath.getDuration() / 60 + "分钟 | " + (busPath.getBusDistance() + busPath.getWalkDistance()) + "米");
		} else if (item instanceof WalkPath) {
			final WalkPath walkPath = (WalkPath) item;
			final List<WalkStep> steps = walkPath.getSteps();
			String firstRoad = null;
			final StringBuffer retMessage = new StringBuffer("途径 ");
			// 取前两条不同的道路名
			for (final WalkStep step : steps) {
				final String road = step.getRoad();
				if (TextUtils.isEmpty(road) || road.equals(firstRoad))
					continue;
				if (firstRoad != null) {
					retMessage.append(firstRoad + " 和 " + road);
					break;
				}
				firstRoad = road;
			}
			holder.nameView.setText(retMessage.toString());
			// Same metres-or-kilometres rule as for drive paths, using the walk path's own
			// distance.
			if (walkPath.getDistance() > 1000f) {
				holder.infoView.setText((walkPath.getDuration() / 60) + "分钟 | " + walkPath.getDistance() / 1000f + "公里");
			} else
				holder.infoView.setText(walkPath.getDuration() / 60 + "分钟 | " + walkPath.getDistance() + "米");
		}

		return convertView;
	}
}
