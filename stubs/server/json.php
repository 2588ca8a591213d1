[
  {"name": "Classic", "packageName": "example.watchface.classic"},
  {"name": "Sport", "packageName": "example.watchface.sport"},
  {"name": "Night", "packageName": "example.watchface.night"}
]
